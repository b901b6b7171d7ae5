/*
 * Holds one picture row: its id, a numeric name, and Parent, the Id of the prayer row it belongs
 * to.
 */
package com.evdeto.alwiqayah.utility;

public class PixClass{
    int PixId;
    int PixName;
    int Parent;


    public int getParent() {
        return Parent;
    }

    public void setParent( final int parent ) {
        Parent = parent;
    }

    /**
     * Argument order matches the picture table columns PicId, PicName, Parent as read by
     * DatabaseHandler.
     */
    public PixClass(int PixId, int PixName,int Parent)
    {
        this.PixId=PixId;
        this.PixName=PixName;
        this.Parent=Parent;
    }
    public int getPixId()
    {
        return PixId;
    }
    public int getPixName()
    {
        return PixName;
    }
}
