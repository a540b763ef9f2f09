/*
 * Glide transition that never animates: transition always returns false, so the target shows the
 * resource directly.
 */
package filter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NoOpFilter<R> implements Transition<R> {
    public static final NoOpFilter<?> instance;
    public static final TransitionFactory<?> factory;

    @Override
    public boolean transition(Object value, Transition.ViewAdapter options) {
        return false;
    }

    static {
        instance = new NoOpFilter<>();
        factory = new NoOpFactory<>();
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        // One shared factory serves every type R, since it holds no typed state.
        return (TransitionFactory<R>) factory;
    }

    public static class NoOpFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource source, boolean isFirst) {
            // Every build returns the same stateless instance, whatever the data source or
            // first-load flag.
            return (Transition<R>) instance;
        }
    }
}
