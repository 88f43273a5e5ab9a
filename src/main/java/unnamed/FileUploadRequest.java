/*
 * Upload request that gives the base request the upload result and failure serializers, and turns
 * conversion failures into ValueError.
 */
package unnamed;

import unnamed.HttpTransport.Transaction;

public class FileUploadRequest extends BaseItemsPresenterRequest<UploadResult, UploadFailure, ValueError> {

    public FileUploadRequest(Transaction transaction, String path) {
        super(transaction, UploadResult.Serializer.INSTANCE, UploadFailure.Serializer.INSTANCE, path);
    }

    @Override
    protected ValueError createException(ConversionException ex) {
        // The route "2/files/upload" is fixed here, and the error value is cast to UploadFailure.
        return new ValueError("2/files/upload",
                ex.getRequestId(), ex.getUserMessage(), (UploadFailure) ex.getErrorValue());
    }
}
