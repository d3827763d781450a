package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide center-crop transform. */
public class CenterCropTransform extends CenterCrop {
}
