/*
 * Immutable SDK start options built by the nested Builder; the private constructor copies each
 * builder field once, so later changes to the builder do not reach a config already built.
 */
package com.dralatec.traceback;

public final class DralatecConfig {
    private final DralatecInitListener initListener;
    private final String userId;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;

    private DralatecConfig(Builder builder) {
        initListener = builder.initListener;
        userId = builder.userId;
        testMode = builder.testMode;
        collectAdvertisingId = builder.collectAdvertisingId;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A user id counts as set whenever it is non-null, so an empty string still reports true.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public static final class Builder {
        private DralatecInitListener initListener;
        private String userId;
        private boolean testMode;
        /**
         * These three default to true and the builder has no setter for them, so every built
         * config reports them as on.
         */
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;

        public Builder setInitListener(DralatecInitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public Builder setTestMode(boolean enabled) {
            testMode = enabled;
            return this;
        }

        /**
         * May be called repeatedly; each call makes a new config from the builder's current
         * values, with a null listener and user id when they were never set.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
