package com.xw.app.model.businessModel.v1model;

import java.util.List;

/**
 * A page of a list: the server's data {"list": [...]}.
 */
public class BaseModel<T> {
    public List<T> list;
}
