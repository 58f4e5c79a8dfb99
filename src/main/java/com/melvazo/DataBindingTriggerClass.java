package com.melvazo;

import androidx.databinding.BindingBuildInfo;

/**
 * Trigger class for data binding code generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass { }
