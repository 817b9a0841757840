// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package callbacks;

public interface CallbackHost {
    interface Callback {
        void invoke();
    }
}
