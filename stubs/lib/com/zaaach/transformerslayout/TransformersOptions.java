// Stand-in for the TransformersLayout library's TransformersOptions: how many items make a row and
// whether the items page horizontally.
package com.zaaach.transformerslayout;

public class TransformersOptions {

    final int spanCount;
    final boolean pagingMode;

    private TransformersOptions(Builder builder) {
        spanCount = builder.spanCount;
        pagingMode = builder.pagingMode;
    }

    public static class Builder {
        private int spanCount = 5;
        private boolean pagingMode;

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
