/*
 * Holds one row of the prayer table, built by DatabaseHandler from cursor positions 0 to 7 and
 * passed back to addTitle for inserts.
 */
package com.evdeto.alwiqayah.utility;

public class TitleClass {
    Integer Id ;
    boolean Favorite;
    int StartPage;
    int EndPage;
    /**
     * Kept as an int, not a boolean; DatabaseHandler treats 0 and 1 as the two filter values.
     */
    int Tariqa;
    String DisplayedPageNumber;
    int DisplayedName;
    String Link;
    public String getLink() {
        return Link;
    }

    public void setLink( String link ) {
        Link = link;
    }

    public String getDisplayedPageNumber() {
        return DisplayedPageNumber;
    }

    public int getDisplayedName() {
        return DisplayedName;
    }

    /**
     * Parameter order matches the prayer table column order, so the readers can pass cursor
     * positions 0 to 7 straight through.
     */
    public TitleClass( int Id , boolean Favorite , int StartPage , int EndPage , int Tariqa , String DisplayedPageNumber , int DisplayedName , String Link){
        this.Id=Id;
        this.Favorite=Favorite;
        this.StartPage=StartPage;
        this.EndPage=EndPage;
        this.Tariqa=Tariqa;
        this.DisplayedPageNumber=DisplayedPageNumber;
        this.DisplayedName=DisplayedName;
        this.Link = Link;
    }

    /**
     * Despite the name, returns the stored int, which addTitle writes to the Tariqa column.
     */
    public int isTariqa() {
        return Tariqa;
    }

    public Integer getId() {
        return Id;
    }

    public void setId( final int id ) {
        Id = id;
    }

    public int getStartPage() {
        return StartPage;
    }

    public int getEndPage() {
        return EndPage;
    }
}
