package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils;

/** One row of the themes list: a theme's drawable id and its view type, 1 theme, 2 banner. */
public class ThemesModel {

    /**
     * Banner rows built by ThemesFragment carry 0 here because they have no image.
     */
    private int image;
    private int viewType;

    public ThemesModel(int image, int viewType) {
        this.image = image;
        this.viewType = viewType;
    }

    public int getImage() {
        return image;
    }

    public int getViewType() {
        return viewType;
    }
}
