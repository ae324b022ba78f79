// Stand-in for the SmartRefreshLayout library's R$styleable: the attributes of the classic header
// (d) and footer (c), declared in res/values/attrs_srl.xml.
package com.scwang.smartrefresh.layout;

public final class R$styleable {
    public static final int[] c = flc.ast.R.styleable.ClassicsFooter;
    public static final int[] d = flc.ast.R.styleable.ClassicsHeader;
}
