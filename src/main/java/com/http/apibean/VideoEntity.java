/*
 * Fields are filled from JSON. score and serial stay strings, so a serial given as the number 12
 * is kept as text, and is_end() returns the raw int flag.
 */
package com.http.apibean;

public class VideoEntity {
    private int type_pid;
    private String score;
    private int is_end;
    private String serial;

    public int getType_pid() {
        return type_pid;
    }

    public String getScore() {
        return score;
    }

    public int is_end() {
        return is_end;
    }

    public String getSerial() {
        return serial;
    }
}
