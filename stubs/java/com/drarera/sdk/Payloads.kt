// Part of the stand-in for the outside payment widget SDK com.drarera.sdk (no artifact is served
// here), written from the project's callers, which only log the request payloads.
package com.drarera.sdk

class OnAuthTokenRequestPayload

class OnLoginRequestPayload

class OnInitiateDepositRequestPayload

class OnInitiateDepositResponsePayload(val depositId: String)
