package com.music.searchui.object;

public class CustomEvent {

    public static final int TYPE_PLAYER_PREPARE = 1;//đại diện cho player đang chuẩn bi phát
    public static final int TYPE_PLAYER_COMPLETE = 2;// đại diện cho việc player đã phát xong

    private int type;

    public CustomEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
