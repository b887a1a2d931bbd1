package com.telterio.profile.data.model.response

/**
 * The answer to a profile OTP check. It holds only the members its callers read so far.
 */
class OtpVerifyModel
