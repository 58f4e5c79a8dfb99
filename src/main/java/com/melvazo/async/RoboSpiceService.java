package com.melvazo.async;

import com.octo.android.robospice.JacksonSpringAndroidSpiceService;

/**
 * The RoboSpice service that runs the legacy Spring (RestTemplate) requests of the search and
 * reply screens: JSON is read with Jackson and results are cached with Jackson in files.
 * (Not in the manifest yet: a SpiceManager needs it declared as a service to start.)
 */
public class RoboSpiceService extends JacksonSpringAndroidSpiceService {
}
