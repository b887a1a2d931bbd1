/*
 * Pairs a section title with its list of products; it has no Gson annotations and is built through
 * its constructor.
 */
package com.telterio.home.data.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuModel implements Serializable {

    private String title;
    private List<ProductModel> list=new ArrayList<>();

    /**
     * The given list is stored as is and replaces the empty list from the field initializer. A
     * null argument therefore leaves list null, and later changes the caller makes to the list
     * show through here.
     */
    public MenuModel(String title, List<ProductModel> list) {
        this.title = title;
        this.list = list;
    }

    public List<ProductModel> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ProductModel> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
