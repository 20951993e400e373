// Stand-in for BRVAH's MultiItemEntity: the members this app calls, an item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type that BaseMultiItemQuickAdapter looks up its layout with. */
    int getItemType();
}
