// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: only the image size is kept, as the size of
// the placeholder banner (320 x 50 dp unless set).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    public final int width;
    public final int height;

    GMAdSlotBanner(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static class Builder {
        private int mWidth = 320;
        private int mHeight = 50;

        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setRefreshTime(int seconds) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(mWidth, mHeight);
        }
    }
}
