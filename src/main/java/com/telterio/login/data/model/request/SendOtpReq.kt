package com.telterio.login.data.model.request

/**
 * Body of SignUpApi.sendOtp (`sec/v4/otp/send`); no caller builds one with fields yet.
 */
class SendOtpReq
