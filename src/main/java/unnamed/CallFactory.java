package unnamed;

import java.util.List;

public interface CallFactory {
	String resolveName(String command);

	Call newCall(String call, List<CallParameter> pathSpecification);

	final class DefaultImpls {
		// Passes null for the list when bit 2 of mask is set.
		public static Call newCall(CallFactory callFactory, String name, List args, int mask, Object marker) {
			// Any non-null marker is rejected.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newCall");
			}
			// Bit 2 selects the default of null for the parameter list.
			return callFactory.newCall(name, (mask & 2) != 0 ? null : args);
		}
	}
}
