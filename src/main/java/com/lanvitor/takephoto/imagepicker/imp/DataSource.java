package com.lanvitor.takephoto.imagepicker.imp;

/** Where the picker's images come from; it tells the listener once they are loaded. */
public interface DataSource {
    void provideMediaItems(OnImagesLoadedListener imagesLoadedListener);
}
