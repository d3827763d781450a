package com.comm.widget.recyclerview;

/** A {@link ChangeListener} for the pages whose child list sits at the end of a {@link ParentRecyclerView}. */
public abstract class ChildScrollListener extends ChangeListener {
}
