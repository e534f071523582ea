package com.zalmevel.common.hrm.domain.organization;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): a range of the organization model,
 * here only the field type that Entity holds.
 */
public class HrmCommonRange<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
