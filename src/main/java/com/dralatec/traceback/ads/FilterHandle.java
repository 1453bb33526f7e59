/*
 * Holds one filter setup: a FilterCallback target, an optional FieldSource, and an Options record
 * of limits, names and a count. The query methods each compare a caller's value with one of those
 * limits using >=. ConfigBuilder creates its FilterHandle up front and writes each setter straight
 * into that handle's Options. create and build then fill in the target, source, names and count,
 * and return that same handle. optionsFor records a view class in the live Options and returns
 * them, so that class takes part in later equals and hashCode results.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class FilterHandle {

    private FilterCallback target;
    private Options options = new Options();
    private FieldSource source;

    /**
     * The byte argument is unused; this package-private constructor just delegates to the private
     * no-argument one.
     */
    FilterHandle(byte marker) {
        this();
    }

    private FilterHandle() {}

    public final FilterCallback getTarget() {
        return target;
    }

    public final FieldSource getSource() {
        return source;
    }

    /**
     * Returns the list that was passed to create without copying it, or null if create has not
     * run.
     */
    public final List<String> getNames() {
        return options.names;
    }

    public final int getCount() {
        return options.count;
    }

    /**
     * With the default startIndex of -1, every index, including 0, counts as after the start.
     */
    public final boolean isAfterStart(int index) {
        return index >= options.startIndex;
    }

    /**
     * Returns pageSize only once page reaches pageLimit, and 0 otherwise; with the defaults of -1
     * for both, page 0 yields -1.
     */
    public final int pageSizeFor(int page) {
        return page >= options.pageLimit ? options.pageSize : 0;
    }

    /**
     * With the default of -1, every attempt from -1 up already reaches the limit.
     */
    public final boolean isRetryLimitReached(int attempt) {
        return attempt >= options.retryLimit;
    }

    /**
     * The default depthLimit of Integer.MAX_VALUE means only a depth of exactly that value reaches
     * the limit.
     */
    public final boolean isDepthLimitReached(int depth) {
        return depth >= options.depthLimit;
    }

    /**
     * The default timeout of Integer.MAX_VALUE means only a time of exactly that value counts as
     * timed out until setTimeout lowers it.
     */
    public final boolean isTimedOut(int time) {
        return time >= options.timeout;
    }

    public final boolean isEnabled() {
        return options.enabled;
    }

    /**
     * Overwrites viewClass in the shared Options and returns that same object, not a copy.
     */
    public final Options optionsFor(Class type) {
        options.viewClass = type;
        return options;
    }

    static final class Options {
        /**
         * A sentinel of -1 makes the >= checks pass for every input from -1 up, while
         * Integer.MAX_VALUE makes them fail for every smaller input.
         */
        private int startIndex = -1;
        private int pageLimit = -1;
        private int pageSize = -1;
        private int retryLimit = -1;
        private int timeout = Integer.MAX_VALUE;
        private int depthLimit = Integer.MAX_VALUE;
        private boolean enabled = false;
        private Object extra;
        private Class<?> viewClass;
        private Class<?> listenerClass;
        private Class<?> dataClass;
        private List<String> names;
        private int count;

        @Override
        public final boolean equals(Object o) {
            // Two Options are equal only when every field matches, including the three classes,
            // the names list and extra.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Options that = (Options) o;

            if (count != that.count) return false;
            if (startIndex != that.startIndex) return false;
            if (pageLimit != that.pageLimit) return false;
            if (pageSize != that.pageSize) return false;
            if (retryLimit != that.retryLimit) return false;
            if (timeout != that.timeout) return false;
            if (depthLimit != that.depthLimit) return false;
            if (enabled != that.enabled) return false;
            if (viewClass != null ? !viewClass.equals(that.viewClass) : that.viewClass != null) return false;
            if (listenerClass != null ? !listenerClass.equals(that.listenerClass) : that.listenerClass != null)
                return false;
            if (dataClass != null ? !dataClass.equals(that.dataClass) : that.dataClass != null) return false;
            if (names != null ? !names.equals(that.names) : that.names != null) return false;
            if (extra != null ? !extra.equals(that.extra) : that.extra != null) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds each field as 31 * result + value, covering the same fields equals compares so
            // that equal Options give equal hashes.
            int result = viewClass != null ? viewClass.hashCode() : 0;
            result = 31 * result + (listenerClass != null ? listenerClass.hashCode() : 0);
            result = 31 * result + (dataClass != null ? dataClass.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + startIndex;
            result = 31 * result + pageLimit;
            result = 31 * result + pageSize;
            result = 31 * result + retryLimit;
            result = 31 * result + timeout;
            result = 31 * result + depthLimit;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (extra != null ? extra.hashCode() : 0);
            return result;
        }
    }

    public static final class ConfigBuilder {

        /**
         * One handle per builder; every setter and both create and build write into this same
         * instance.
         */
        private FilterHandle config = new FilterHandle((byte) 0);

        public final ConfigBuilder setStartIndex(int startIndex) {
            config.options.startIndex = startIndex;
            return this;
        }

        public final ConfigBuilder setPageLimit(int pageLimit) {
            config.options.pageLimit = pageLimit;
            return this;
        }

        public final ConfigBuilder setPageSize(int pageSize) {
            config.options.pageSize = pageSize;
            return this;
        }

        public final ConfigBuilder setRetryLimit(int retryLimit) {
            config.options.retryLimit = retryLimit;
            return this;
        }

        public final ConfigBuilder setDepthLimit(int depthLimit) {
            config.options.depthLimit = depthLimit;
            return this;
        }

        public final ConfigBuilder setTimeout(int timeout) {
            config.options.timeout = timeout;
            return this;
        }

        public final ConfigBuilder setEnabled(boolean enabled) {
            config.options.enabled = enabled;
            return this;
        }

        public final ConfigBuilder setExtra(Object extra) {
            config.options.extra = extra;
            return this;
        }

        /**
         * Same as create, but with no FieldSource, so dataClass stays null.
         */
        public final FilterHandle build(FilterCallback target, List<String> names, int count) {
            return create(target, null, names, count);
        }

        /**
         * The target must be non-null, since its class is recorded as listenerClass; a null source
         * is allowed and leaves dataClass null.
         */
        public final FilterHandle create(FilterCallback target, FieldSource source, List<String> names, int count) {
            config.target = target;
            config.source = source;
            config.options.names = names;
            config.options.count = count;
            config.options.listenerClass = target.getClass();
            config.options.dataClass = source != null ? source.getClass() : null;
            return config;
        }

        public final ConfigBuilder setUnlimitedPageLimit(boolean unlimitedPageLimit) {
            // Unlike the other unlimited setters, true stores -1 here, so pageSizeFor returns
            // pageSize for every page from -1 up. False stores Integer.MAX_VALUE, so pageSizeFor
            // returns 0 for every smaller page.
            config.options.pageLimit = unlimitedPageLimit ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final ConfigBuilder setUnlimitedRetryLimit(boolean unlimitedRetryLimit) {
            // True stores Integer.MAX_VALUE, so isRetryLimitReached holds only at that value;
            // false stores -1, so it holds for every attempt from -1 up.
            config.options.retryLimit = unlimitedRetryLimit ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final ConfigBuilder setUnlimitedDepth(boolean unlimitedDepth) {
            // True stores Integer.MAX_VALUE, matching the default; false stores -1, so
            // isDepthLimitReached holds for every depth from -1 up.
            config.options.depthLimit = unlimitedDepth ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final ConfigBuilder setUnlimitedTimeout(boolean unlimitedTimeout) {
            // False stores -1, so isTimedOut becomes true for any time from -1 up; true restores
            // the default Integer.MAX_VALUE.
            config.options.timeout = unlimitedTimeout ? Integer.MAX_VALUE : -1;
            return this;
        }
    }
}
