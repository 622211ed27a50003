/*
 * Keeps an undo/redo history in a fixed-size ring: _position and _age are the logical indexes of
 * the current and newest values, growing without bound and mapped to slots with % capacity. Adding
 * a value sets _age to _position, discarding any redo tail; undo and redo move _position within
 * the retained window; clear rewinds to the initial value.
 */
package com.oracle.cie.domain.aspect;

public class ArrayConfigHistory implements ConfigHistory {

    private Object   _initValue;
    private Object[] _history;
    /**
     * _age is never below _position; their gap is the number of redo steps left.
     */
    private int      _age;
    private int      _position;

    public ArrayConfigHistory(Object init) {
        this(init, 10);
    }

    public ArrayConfigHistory(Object init, int capacity) {
        _history = new Object[capacity];
        _history[0] = init;
        _initValue  = init;
    }

    public int getCapacity() {
        return _history.length;
    }

    /**
     * Capped at capacity once older slots are overwritten: capacity 4 with _age 7 gives 4.
     */
    public int getSize() {
        return (_age >= _history.length) ? _history.length : _age + 1;
    }

    public int getAge() {
        return _age;
    }

    public void setValue(Object val) {
        // At _age 0 the current slot holds the initial value, so the first value is appended
        // rather than overwriting it.
        if(_age == 0)
            grow(val);
        else {
            _history[_position % _history.length] = val;
            _age  = _position;
        }
    }

    public Object getInitValue() {
        return _initValue;
    }

    public void setInitValue(Object val) {
        _initValue = val;
    }

    public Object getValue() {
        return  _history[_position % _history.length];
    }

    public Object[] getValues() {
        int size  = getSize();
        // Walks back from the newest index; size never exceeds _age + 1, so index stays
        // non-negative and results come out oldest first.
        int index = _age;

        Object[] result = new Object[size];
        for(int i = 0; i < size; i++) 
        {
            result[size - i - 1] = _history[index-- % _history.length];
        }

        return result;
    }

    public boolean isUndoable() {
        // Stepping back must stay inside the retained window: in main, three undos go 7 to 6 to 5
        // to 4 and a fourth would throw.
        return  (_age > 0) && (_age - _position < getSize() - 1);
    }

    public boolean isRedoable() {
        int gap = _age - _position;
        return (gap > 0) && (gap < getSize());
    }

    public void grow(Object val) {
        _age  = ++_position;
        _history[_position % _history.length] = val;
    }

    public Object undo() {
        if(isUndoable())
            return _history[--_position % _history.length];
        else
            throw new UnsupportedOperationException("No undo");
    }

    public Object redo() {
        if(isRedoable())
            return _history[++_position % _history.length];
        else
            throw new UnsupportedOperationException("No redo");
    }

    public void clear() {
        _position = 0;
        _age = 0;
        _history[0] = _initValue;
    }

    public String toString() {
        StringBuffer sb  = new StringBuffer();
        Object[]     vals = getValues();

        for(int i = 0; i < vals.length; i++)
            sb.append(_age - vals.length + i + 1).append("='").append(vals[i]).append("' ");

        return sb.toString();
    }

    public static void main(String[] args) {
        ConfigHistory history = new ArrayConfigHistory("0", 4);
        history.grow("1");
        history.grow("2");
        history.grow("3");
        history.grow("4");
        history.grow("5");
        history.grow("6");
        history.grow("7");

        System.err.println(history);
        System.err.println(history.undo());
        System.err.println(history.undo());
        System.err.println(history.undo());
        System.err.println(history.redo());
        System.err.println(history.redo());
        System.err.println(history.redo());
        System.err.println(history.getValue());
        System.err.println(history);
    }
}
