// Stand-in for Play in-app updates (not available here): called with a task's result.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
