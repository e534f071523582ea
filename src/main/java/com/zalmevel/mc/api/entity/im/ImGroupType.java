/*
 * A serializable type that has no fields besides its serialization version id.
 */
package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

public class ImGroupType implements Serializable {

    private static final long serialVersionUID = 5638170601830138455L;
}
