/*
 * One shared State holds a volatile active flag, so a value set on one thread is seen by reads on
 * any other.
 */
package unnamed;

public class ProcessState {

    public static final ProcessState instance = new ProcessState();

    private final State state = new State();

    public State getState() {
        return state;
    }

    public static class State {
        private volatile boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
