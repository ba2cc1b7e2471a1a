// Stand-in for the TransformersLayout library's TransformersHolderCreator: names the item layout
// and wraps each inflated item view in a Holder.
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
    int getLayoutId();

    Holder<T> createHolder(View itemView);
}
