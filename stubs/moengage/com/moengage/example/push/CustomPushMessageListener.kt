// Stand-in for com.moengage.example.push.CustomPushMessageListener, a class from MoEngage's sample
// app that the app registers with MoEPushHelper; it keeps the SDK's default push handling.
package com.moengage.example.push

import com.moengage.pushbase.push.PushMessageListener

class CustomPushMessageListener : PushMessageListener()
