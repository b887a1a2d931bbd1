/*
 * Declares a listener interface with no methods, so implementing it requires nothing.
 */
package com.telterio.core.utils.uiwidget.panorma_imageview;

public interface PanoramaImageView$OnPanoramaScrollListener {}
