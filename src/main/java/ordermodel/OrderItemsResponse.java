package ordermodel;

/**
 * Gson model that PaymentDataSource parses a payment-gateway answer into; the callers read none of
 * its fields.
 */
public class OrderItemsResponse {
}
