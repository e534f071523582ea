/*
 * A serializable type that has no fields besides its serialization version id.
 */
package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private static final long serialVersionUID = 2153982976400902692L;
}
