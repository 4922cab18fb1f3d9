// Stands in, under Robolectric, for the .NET for Android runtime's binding of
// RotationGestureDetector_RotationListenerImplementor's private native method: it hands the call on
// to the TypeManager stand-in.
package mono.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "mono.org.osmdroid.views.overlay.gestures.RotationGestureDetector_RotationListenerImplementor", callNativeMethodsByDefault = true)
public class ShadowRotationListenerImplementor {
	@RealObject Object self;

	@Implementation
	protected void n_onRotate (float angle)
	{
		TypeManager.invoke (self, "n_onRotate", angle);
	}
}
