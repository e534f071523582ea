/*
 * A serializable type that has no fields besides its serialization version id.
 */
package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

public class CreateEntityGroup implements Serializable {

    private static final long serialVersionUID = 4646268137130817387L;
}
