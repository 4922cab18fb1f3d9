// Stands in for mono.android.TypeManager of the .NET for Android runtime (Mono.Android.jar) and for
// the runtime behind the wrappers' native methods. Activate binds the new Java object to a managed
// peer of the named type; a caller playing the .NET app sets a Handler per managed type name, and
// each native call (delivered by invoke) reaches that handler with the wrapper and its arguments.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeManager {

	/** The managed side of one managed type: gets every native call of its peers. */
	public interface Handler {
		Object call (Object self, String method, Object[] args);
	}

	/** The managed peer bound to one Java object. */
	public static final class Peer {
		public final String typeName;

		Peer (String typeName)
		{
			this.typeName = typeName;
		}

		Object call (Object self, String method, Object[] args)
		{
			Handler handler = handlers.get (typeName);
			if (handler == null)
				throw new UnsatisfiedLinkError (method + ": no handler for " + typeName);
			return handler.call (self, method, args);
		}
	}

	private static final Map<Object, Peer> peers = Collections.synchronizedMap (new WeakHashMap<> ());
	private static final Map<String, Handler> handlers = new ConcurrentHashMap<> ();

	private TypeManager () {}

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		// This stub ignores sig and parameterList and records the peer by type name only. The .NET
		// for Android runtime instead passes them on, so that the managed peer is built with the
		// constructor they name.
		peers.put (instance, new Peer (typeName));
	}

	/** The peer bound to instance, or null when none was activated for it. */
	public static Peer peerOf (Object instance)
	{
		return peers.get (instance);
	}

	/** Sets (or, with null, removes) the handler of a managed type name. */
	public static void setHandler (String typeName, Handler handler)
	{
		if (handler == null)
			handlers.remove (typeName);
		else
			handlers.put (typeName, handler);
	}

	/** Delivers the native call method of self to its peer's handler and returns its result. */
	public static Object invoke (Object self, String method, Object... args)
	{
		Peer peer = peers.get (self);
		if (peer == null)
			throw new UnsatisfiedLinkError (method + ": no managed peer for " + self.getClass ().getName ());
		return peer.call (self, method, args);
	}
}
