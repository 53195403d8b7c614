package com.z.pro.app.ych.mvp.ui.home;

/**
 * Asks ListFragment to select the ranking list with this type id.
 */
public class ToListFragmentEvent {

    private final int listId;

    public ToListFragmentEvent(int listId) {
        this.listId = listId;
    }

    public int getListId() {
        return listId;
    }
}
