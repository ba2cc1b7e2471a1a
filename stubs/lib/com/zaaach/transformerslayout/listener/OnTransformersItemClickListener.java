// Stand-in for the TransformersLayout library's OnTransformersItemClickListener: told the position
// of a tapped item.
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
