/*
 * Holds one diary entry's file name, title, text, date and photo id, each with a getter and
 * setter. The date is kept as a preformatted string, not a date type. One constructor sets only
 * the file name and leaves the other fields null or zero; the other sets all five values.
 */
package com.dorleto.secretdiary.Models;

import java.util.List;

public class Entry {

    private String FileName;
    private String EntryTitle;
    private String EntryText;
    private String EntryDate;
    private int photoId;
    private List<Entry> entryList;

    public String getFileName() {


        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    /**
     * Leaves the title, text and date null and photoId 0 until the setters are called.
     */
    public Entry(String fileName){
        FileName=fileName;

    }

    public String getEntryTitle() {
        return EntryTitle;
    }

    public void setEntryTitle(String entryTitle) {
        EntryTitle = entryTitle;
    }

    public String getEntryText() {
        return EntryText;
    }
    public void setEntryText(String entryText) {
        EntryText = entryText;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    /**
     * The argument order differs from the field order: the file name comes last, after photoId.
     */
    public Entry(String entryTitle,String entryText,String entryDate, int photoId,String fileName){
        FileName=fileName;
        EntryTitle=entryTitle;
        EntryText=entryText;
        EntryDate=entryDate;
        this.photoId=photoId;
    }
}
