package app.model2;

public interface Converter<I, O> {

    O convert(I input);
}
