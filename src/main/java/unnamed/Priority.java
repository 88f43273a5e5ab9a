package unnamed;

public enum Priority {
	LOW,
	NORMAL,
	HIGH,
	IMMEDIATE;

	static <Y> int comparePriority(Prioritized prioritized, Y y) {
		Priority priority = Priority.NORMAL;
		if (y instanceof Prioritized) {
			priority = ((Prioritized) y).getPriority();
		}

		// Positive when y ranks higher; y HIGH against NORMAL gives 2 - 1 = 1, so reordering the
		// constants changes results.
		return priority.ordinal() - prioritized.getPriority().ordinal();
	}
}
