/*
 * Callback that receives a RequestData paired with its ResponseData.
 */
package unnamed;

public interface ResultListener2 {
   void onResult(RequestData request, ResponseData response);
}
