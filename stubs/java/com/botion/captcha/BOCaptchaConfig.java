package com.botion.captcha;

/** Stand-in for the Botion captcha SDK's options (see {@link BOCaptchaClient}): kept, not used. */
public final class BOCaptchaConfig {
    private final boolean debug;
    private final String language;
    private final int timeOut;
    private final boolean canceledOnTouchOutside;

    private BOCaptchaConfig(Builder b) {
        debug = b.debug;
        language = b.language;
        timeOut = b.timeOut;
        canceledOnTouchOutside = b.canceledOnTouchOutside;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getLanguage() {
        return language;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public static final class Builder {
        private boolean debug;
        private String language;
        private int timeOut = 10000;
        private boolean canceledOnTouchOutside = true;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BOCaptchaConfig build() {
            return new BOCaptchaConfig(this);
        }
    }
}
