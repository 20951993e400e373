// Stand-in for treerecyclerview's ItemHelperFactory: the members this app calls, makes TreeItems from data objects by their @TreeDataType.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {

    public static List<TreeItem> createItems(List list) {
        return createItems(list, null);
    }

    /** One item per object (null list gives none), each made from its class's @TreeDataType iClass. */
    @SuppressWarnings("unchecked")
    public static List<TreeItem> createItems(List list, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            if (data == null) {
                continue;
            }
            TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
            if (type == null) {
                throw new IllegalArgumentException(data.getClass().getName() + " has no @TreeDataType");
            }
            TreeItem item;
            try {
                item = type.iClass().newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + type.iClass().getName(), e);
            }
            item.setParentItem(parent);
            item.setData(data);
            items.add(item);
        }
        return items;
    }
}
