/*
 * Pairs a state lookup with a flag-setting copy step. Its one implementation checks the name and
 * ignores the state passed to create.
 */
package unnamed;

public abstract class NamedState {
    static final class NamedStateImpl extends NamedState {
        private NamedStateImpl(String str) {
            Checks.requireNonNull(str, "name");
        }

        static NamedStateImpl create(String str, BaseSpan state) {
            return new NamedStateImpl(str);
        }

        /**
         * Always reports BlankSpan.INSTANCE; withFlag below returns this same object whatever flag
         * is passed.
         */
        @Override
        public BaseSpan getState() {
            return BlankSpan.INSTANCE;
        }

        @Override
        public NamedState withFlag(boolean z) {
            return this;
        }
    }

    public abstract BaseSpan getState();

    public abstract NamedState withFlag(boolean z);
}
