/*
 * Removes the elements matching a predicate. ArrayList and LinkedList are filtered in place; any
 * other list is only read, and it is replaced by a filtered copy only when at least one element
 * matches.
 */
package com.zalmevel.mc.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;

public final class CollectionsRemoveUtil {

    /**
     * 删除 collection 中的元素，如果是固定集合，或者collection中没有要删掉的元素，这个方法会比 Collection.removeIf快
     */
    public static <E> List<E> removeList(List<E> list, Predicate<? super E> filter){
        //找出来是否存在要删除的元素，以及确认固定集合
        if (list instanceof LinkedList || list instanceof ArrayList ){
            // Filters in place and returns the same instance.
            list.removeIf(filter);
            return list;
        }
        boolean exist=false;
        for (E e : list) {
            if (filter.test(e)){
                exist=true;
                break;
            }
        }
        if (exist){
            // Copies first so the input is never modified. For example, Arrays.asList(1,2,3) with
            // x==2 returns a new [1,3].
            List<E> copy=new ArrayList<>(list);
            copy.removeIf(filter);
            return copy;
        }
        return list;
    }


}
