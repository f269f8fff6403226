// Stand-in for ImagePicker 0.6.x's picked image: path is the image file on the device.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
