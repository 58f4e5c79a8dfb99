// Stand-in for Universal Image Loader 1.8's com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener.
// UIL 1.9.5 (served) moved the class to core.listener; a few app files still import the 1.8 name,
// so this is that 1.9.5 listener under its old name.
package com.nostra13.universalimageloader.core.assist;

public class SimpleImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
}
