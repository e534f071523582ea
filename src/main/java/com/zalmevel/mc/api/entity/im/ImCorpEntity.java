/*
 * A serializable type that has no fields besides its serialization version id.
 */
package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

public class ImCorpEntity implements Serializable {

    private static final long serialVersionUID = 901421933958819330L;
}
