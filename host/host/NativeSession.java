package host;

import org.robolectric.annotation.GraphicsMode;

/** The session with native graphics, where its library exists (linux x86_64), so `shot` draws. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeSession extends Session {
}
