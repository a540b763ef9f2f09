package filter;

import l3.a_2;

/**
 * Filter that rejects every value; one shared instance and factory serve all type arguments R.
 */
public class NoOpFilter<R> implements Filter<R> {
    public static final NoOpFilter<?> instance;
    public static final FilterFactory<?> factory;

    /**
     * Always false, whatever the value or options, including null.
     */
    @Override
    public boolean matches(Object value, Filter.Options options) {
        return false;
    }

    static {
        instance = new NoOpFilter<>();
        factory = new NoOpFactory<>();
    }

    @SuppressWarnings("unchecked")
    public static <R> FilterFactory<R> getFactory() {
        return (FilterFactory<R>) factory;
    }

    public static class NoOpFactory<R> implements FilterFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Filter<R> create(a_2 source, boolean isFirst) {
            // Ignores source and isFirst and always returns the same shared instance.
            return (Filter<R>) instance;
        }
    }
}
