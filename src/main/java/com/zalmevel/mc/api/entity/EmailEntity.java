/*
 * A serializable type that has no fields besides its fixed serialization version id.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;

public class EmailEntity implements Serializable {

    private static final long serialVersionUID = 6890918901809234662L;
}
