package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils;

/** One row of the themes list: a theme's drawable id (genre) and its view type, 1 theme, 2 banner. */
public class ThemesModel {

    private int genre;
    private int viewType;

    public ThemesModel(int genre, int viewType) {
        this.genre = genre;
        this.viewType = viewType;
    }

    public int getGenre() {
        return genre;
    }

    public int getViewType() {
        return viewType;
    }
}
