package com.telterio.order.stores.allstores.data.model

/**
 * Body of the Google Maps directions answer (Api.getDistanceDuration); no caller reads its fields yet.
 */
class DirectionApiResponseModel
