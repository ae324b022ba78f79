/*
 * Adds no members; every behaviour comes from the base helper it extends.
 */
package app.api.baidu;

import stark.common.apis.baidu.BaseBdAiApiHelper;

final public class BdAiHumanHelper extends BaseBdAiApiHelper
{
}
