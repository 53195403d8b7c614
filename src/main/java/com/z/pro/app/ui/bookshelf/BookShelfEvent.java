/*
 * Immutable carrier of one page index, fixed at construction.
 */
package com.z.pro.app.ui.bookshelf;

public class BookShelfEvent {
    private int page;
    public BookShelfEvent(int page){
        this.page=page;
    }
    public int getPage(){
        return page;
    }
}
